package com.welvelio.android.nuori;

/**
 * A scrolling view that drives a ParallaxController: it hands its scroll and pull movements to the
 * controller it is given.
 */
public interface ParallaxView {

    void setParallaxController(ParallaxController controller);

    /**
     * Read by refreshHeader; View.getScrollY satisfies it in any view.
     */
    int getScrollY();
}
