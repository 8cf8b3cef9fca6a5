// Stand-in for andbase's AbTaskListener: get() runs in the background, update() on the UI thread.
package com.thirdcodes.andbase;

public interface AbTaskListener {
    void get();

    void update();
}
