package com.allaria.bean;

/**
 * Response of MtApi.selectTalkDetail; its callers read none of its fields.
 */
public class CommunityBean {
}
