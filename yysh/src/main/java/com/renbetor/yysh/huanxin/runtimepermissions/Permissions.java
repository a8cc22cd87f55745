/*
 * Three-state lookup result, visible only inside this package.
 */
package com.renbetor.yysh.huanxin.runtimepermissions;

enum Permissions 
{ 
	GRANTED, DENIED, NOT_FOUND;

}
