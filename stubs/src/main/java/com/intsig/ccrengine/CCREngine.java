// A small stand-in for the intsig CamCard bank-card recognition SDK (com.intsig.ccrengine), a
// proprietary local AAR that is not served. Only the result bean is kept: the app reads it from the
// "EXTRA_KEY_RESULT" Intent extra that the scanning screen returns.
package com.intsig.ccrengine;

import java.io.Serializable;

public class CCREngine {

    private CCREngine() {
    }

    /** A recognised bank card. */
    public static class ResultData implements Serializable {
        private static final long serialVersionUID = 1L;

        private String cardNumber;
        private String cardInsName;

        public ResultData(String cardNumber, String cardInsName) {
            this.cardNumber = cardNumber;
            this.cardInsName = cardInsName;
        }

        public String getCardNumber() {
            return cardNumber;
        }


        /** Name of the issuing bank. */
        public String getCardInsName() {
            return cardInsName;
        }

    }
}
