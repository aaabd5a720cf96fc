package com.google.appinventor.components.runtime;

import android.view.ViewGroup;

/**
 * Stand-in for App Inventor's ComponentContainer: a component that the views of others are laid
 * out in.
 */
public interface ComponentContainer extends Component {
   ViewGroup $layout();
}
