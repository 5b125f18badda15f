/*
 * Mirrors the reply JSON keys magicNum and gifts, as the tests supply them; both fields stay null
 * until set.
 */
package com.zeus.user.api.gift.entity;

import java.util.List;

/**
 * The gift server's reply to the gift bag list request.
 */
public class GiftBagResponse {
    private String magicNum;
    private List<GiftBagInfo> gifts;

    public String getMagicNum() {
        return magicNum;
    }

    public void setMagicNum(String magicNum) {
        this.magicNum = magicNum;
    }

    public List<GiftBagInfo> getGifts() {
        return gifts;
    }

    public void setGifts(List<GiftBagInfo> gifts) {
        this.gifts = gifts;
    }
}
