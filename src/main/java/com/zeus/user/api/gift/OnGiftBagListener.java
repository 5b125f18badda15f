/*
 * Receives a gift bag request's gifts, or its failure code and message.
 */
package com.zeus.user.api.gift;

import com.zeus.user.api.gift.entity.GiftBagInfo;

import java.util.List;

public interface OnGiftBagListener {

    void onSuccess(List<GiftBagInfo> giftBagList);

    void onFailed(int code, String message);
}
