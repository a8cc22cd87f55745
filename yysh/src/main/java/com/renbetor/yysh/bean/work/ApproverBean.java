package com.renbetor.yysh.bean.work;

/**
 * 审批人
 */
public class ApproverBean {
}
