/*
 * Plain video record with public fields and no checks.
 */
package com.renbetor.yysh.huanxin.domain;

public class VideoEntity {
    public int size;
    public int duration;
    public String title;
    public String filePath;
    public int ID;
}
