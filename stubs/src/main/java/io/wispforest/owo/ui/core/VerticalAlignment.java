// Stand-in for owo-lib: vertical alignment of a layout's children.
package io.wispforest.owo.ui.core;

public enum VerticalAlignment { TOP }
