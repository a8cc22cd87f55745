package com.allaria.bean;

/**
 * Response of the like and comment calls (addLike, addComment, addReComment, delComment); the callers read none of its fields.
 */
public class ZanBean {
}
