package com.by.yuquan.base;

/**
 * An Application of a module that the app loads by class name and lets initialise itself.
 */
public interface ICustomApplication {
    void init();
}
