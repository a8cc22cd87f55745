/*
 * Passes a lower-cased username to EaseUser; a null username throws.
 */
package com.renbetor.yysh.huanxin.domain;

import com.hyphenate.easeui.domain.EaseUser;

public class RobotUser extends EaseUser {
	
	public RobotUser(String username){
		super(username.toLowerCase());
	}

}
