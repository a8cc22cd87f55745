package com.allaria.bean;

/**
 * Response of MtApi.getVersion; its callers read none of its fields.
 */
public class UpdateBean {
}
