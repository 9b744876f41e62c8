// Stand-in for owo-lib: the easing curve of an animation.
package io.wispforest.owo.ui.core;

public enum Easing { SINE }
