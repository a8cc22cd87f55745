/*
 * Declares no members, so instances hold no data and compare by identity.
 */
package com.allaria.bean;

public class EmptyBean {
}
