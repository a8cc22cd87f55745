/*
 * Callback contract that hands one untyped value to operate.
 */
package com.allaria.ui.colleagues;

public interface CommonInterface {
    void operate(Object object);
}
