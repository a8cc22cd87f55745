/*
 * Second callback contract, handing one untyped value to operate2.
 */
package com.allaria.ui.colleagues;

public interface CommonInterface2 {
    void operate2(Object object);
}
