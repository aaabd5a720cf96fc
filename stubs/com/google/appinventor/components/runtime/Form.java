package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Stand-in for App Inventor's Form: the Activity that one screen runs in. On create it lays out a
 * vertical root, has the screen define itself and fires its Initialize; the back key fires
 * BackPressed.
 */
public abstract class Form extends Activity implements ComponentContainer {
   private LinearLayout root;

   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      root = new LinearLayout(this);
      root.setOrientation(LinearLayout.VERTICAL);
      setContentView(root);
      $define();
      EventDispatcher.dispatchEvent(this, "Initialize");
   }

   /**
    * This stub never calls super.onBackPressed, unlike App Inventor's Form, which does so when no
    * BackPressed handler took the event.
    */
   public void onBackPressed() {
      EventDispatcher.dispatchEvent(this, "BackPressed");
   }

   public abstract void $define();

   public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

   public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);

   public ViewGroup $layout() {
      return root;
   }

   public void Title(String title) {
      setTitle(title);
   }

   public void BackgroundColor(int argb) {
      root.setBackgroundColor(argb);
   }

   public void AlignHorizontal(int gravity) {
      root.setHorizontalGravity(gravity);
   }

   public void AlignVertical(int gravity) {
      root.setVerticalGravity(gravity);
   }

   public void ScreenOrientation(int orientation) {
      setRequestedOrientation(orientation);
   }
}
