package com.bea.utils.misc;

/** No licence file was found for the product. */
public class ProcessFileNotFoundException extends ProcessException {
    private final String product;

    public ProcessFileNotFoundException(String msg, String product) {
        super(msg);
        this.product = product;
    }

    public String getProduct() {
        return product;
    }
}
