package com.google.appinventor.components.runtime;

/**
 * Stand-in for App Inventor's Component: what a screen's procedures take as one of its
 * components.
 */
public interface Component {
}
