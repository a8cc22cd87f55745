/*
 * Package-private callback that receives three rotation values: x, y and z.
 */
package com.renbetor.yysh.view;

interface OnRotateListener {

    void onRotate(float x, float y, float z);
}
