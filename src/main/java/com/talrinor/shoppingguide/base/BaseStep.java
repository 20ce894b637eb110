package com.talrinor.shoppingguide.base;

/** A step of a multi-step flow. */
public interface BaseStep {
}
