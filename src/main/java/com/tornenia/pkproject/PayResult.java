package com.tornenia.pkproject;

import java.util.Map;

/**
 * The result map that Alipay's PayTask.payV2 returns, read by key. resultStatus is the status code
 * ("9000" paid, "8000" and "6004" unknown yet, "4000" failed, "6001" cancelled, "6002" network
 * error). A key that is absent, or a null map, reads as "", never null, so callers may switch on
 * the status directly.
 */
public class PayResult {
    private String resultStatus = "";
    private String result = "";
    private String memo = "";

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            String value = entry.getValue() == null ? "" : entry.getValue();
            if ("resultStatus".equals(entry.getKey())) {
                resultStatus = value;
            } else if ("result".equals(entry.getKey())) {
                result = value;
            } else if ("memo".equals(entry.getKey())) {
                memo = value;
            }
        }
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
