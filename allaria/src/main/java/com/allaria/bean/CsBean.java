/*
 * Declares no fields or methods, so an instance carries no state.
 */
package com.allaria.bean;

public class CsBean {

}
