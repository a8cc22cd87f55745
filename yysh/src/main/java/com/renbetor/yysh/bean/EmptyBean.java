/*
 * Has no fields and serves as the RisHttpResult payload type for calls whose body is never read.
 */
package com.renbetor.yysh.bean;

public class EmptyBean {

}
