package com.baidu.personal.data;

import com.baidu.wallet.base.datamodel.CardData;

// Stand-in for the card handed from the card list to the card detail screen.
public final class BankCardHolder {
    private static final BankCardHolder sInstance = new BankCardHolder();
    private CardData.BondCard selectedCard;

    public static BankCardHolder getInstance() { return sInstance; }

    public CardData.BondCard getSelectedCard() { return selectedCard; }

    public void setSelectedCard(CardData.BondCard card) { selectedCard = card; }
}
