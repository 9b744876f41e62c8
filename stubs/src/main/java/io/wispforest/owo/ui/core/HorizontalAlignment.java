// Stand-in for owo-lib: horizontal alignment of a layout's children.
package io.wispforest.owo.ui.core;

public enum HorizontalAlignment { CENTER }
