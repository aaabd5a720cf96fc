package com.google.appinventor.components.runtime;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Stand-in for App Inventor's VerticalScrollArrangement: a scrolling column of views.
 */
public class VerticalScrollArrangement implements ComponentContainer {
   private final ScrollView view;
   private final LinearLayout layout;

   public VerticalScrollArrangement(ComponentContainer container) {
      view = new ScrollView(container.$layout().getContext());
      layout = new LinearLayout(view.getContext());
      layout.setOrientation(LinearLayout.VERTICAL);
      view.addView(layout);
      container.$layout().addView(view);
   }

   public ViewGroup $layout() {
      return layout;
   }

   public void Width(int width) {
      // The width is set as raw pixels here; App Inventor scales it by density and reads its own
      // negative width codes.
      view.getLayoutParams().width = width;
   }

   public void Height(int height) {
      view.getLayoutParams().height = height;
   }

   public void AlignHorizontal(int gravity) {
      layout.setHorizontalGravity(gravity);
   }

   public void AlignVertical(int gravity) {
      layout.setVerticalGravity(gravity);
   }

   public void BackgroundColor(int argb) {
      view.setBackgroundColor(argb);
   }
}
