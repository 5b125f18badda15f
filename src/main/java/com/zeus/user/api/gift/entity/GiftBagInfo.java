/*
 * Holds one gift id with its count; fastjson writes it as count then giftId, which the tests
 * compare as exact strings.
 */
package com.zeus.user.api.gift.entity;

import java.util.Objects;

/**
 * One gift of the gift bag list. Two gifts are equal when their ids are equal.
 */
public class GiftBagInfo {
    private String giftId;
    private int count;

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public boolean equals(Object o) {
        // Only the id counts, so A×2 equals A×3, and two gifts with null ids are equal, since
        // Objects.equals matches two nulls.
        return o instanceof GiftBagInfo && Objects.equals(giftId, ((GiftBagInfo) o).giftId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(giftId);
    }
}
