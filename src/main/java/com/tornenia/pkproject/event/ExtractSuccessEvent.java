/*
 * Holds one double amount, set at construction and replaceable through the setter, with no check
 * on sign or range.
 */
package com.tornenia.pkproject.event;

/**
 * @Describe 提现成功event
 */
public class ExtractSuccessEvent {
    private double extracMoney;

    public ExtractSuccessEvent(double extracMoney) {
        this.extracMoney = extracMoney;
    }

    public double getExtracMoney() {
        return extracMoney;
    }

    public void setExtracMoney(double extracMoney) {
        this.extracMoney = extracMoney;
    }
}
