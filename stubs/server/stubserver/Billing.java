// Stand-in for the xrxf_student app's backend (not the real one): the billing services (WeChat Pay,
// Alipay) are not rebuilt. This plain stand-in answers "unpaid" unless a test sets paid = true.
package stubserver;

public final class Billing {
    /** Whether a WeChat Pay / Alipay charge completes; only tests set it. */
    public static volatile boolean paid = false;

    private Billing() { }

    /** Charges amountCents through pay_type 1 (WeChat Pay) or 2 (Alipay): true when paid. */
    static boolean pay(int payType, long amountCents) {
        return paid;
    }
}
