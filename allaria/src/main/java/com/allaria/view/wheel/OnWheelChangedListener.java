package com.allaria.view.wheel;

/**
 * Listener for wheel scroll
 */
public interface OnWheelChangedListener {
	/**
	 * Callback method to be invoked when current item changed
	 * @param wheel the wheel view whose state has changed
	 * @param oldVal the old value of current item
	 * @param newVal the new value of current item
	 */
	void onChanged(WheelView wheel, int oldVal, int newVal);
}
