package com.allaria.view;

/**
 * Rotate listener.
 */
interface OnRotateListener {
    /**
     * called when rotation angle changed.
     */
    void onRotate(float degreeX, float degreeY, float degreeZ);
}
