/*
 * Read-only holder for one item's id, name, spec text and count; numeric fields that are not
 * filled read as 0, not null.
 */
package com.renbetor.yysh.bean.purchase;

/**
 * 物品
 */
public class GoodsListBean {
    private int id;
    private String goodsName;
    private String goodsNorms;
    private int goodsNums;

    public int getId() {
        return id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsNorms() {
        return goodsNorms;
    }

    public int getGoodsNums() {
        return goodsNums;
    }
}
