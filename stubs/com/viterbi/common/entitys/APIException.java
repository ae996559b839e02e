/* Stand-in for the base library com.viterbi.common (not served): a failed request. */
package com.viterbi.common.entitys;

public class APIException extends Exception {
    public APIException(String message) {
        super(message);
    }
}
