// Stand-in for PhotoView, a zoomable ImageView library that no reachable registry serves. It is a
// plain ImageView with the constructor that layout inflation calls; it does not zoom.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    /**
     * This is the only constructor here, while the library also offers one that takes just a
     * Context.
     */
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
