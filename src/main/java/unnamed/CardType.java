/*
 * Lists the card kinds with the strings each one sends or passes on. Every constant carries the
 * endpoint that loads it, its account-type variant and a short code.
 */
package unnamed;

/**
 * The three kinds of card the generic card screen shows. The order matters: the card's QR
 * address is chosen by ordinal (drug, mesto, komp).
 */
public enum CardType {
    /**
     * DRUG's variant is capitalised "Drug", while MESTO and KOMPANY use lower case; the strings
     * are passed on exactly as written.
     */
    DRUG("getKartochkaDruga", "Drug", "drug"),
    MESTO("getKartochkaMesta", "mesto", "mesto"),
    KOMPANY("getKartochkaKompany", "kompany", "komp");

    /** The endpoint that loads a card of this kind. */
    public final String endpoint;
    /** The account type sent as typeAkk with the card request. */
    public final String variant;
    /** The short kind passed on to the reviews screen. */
    public final String code;

    CardType(String endpoint, String variant, String code) {
        this.endpoint = endpoint;
        this.variant = variant;
        this.code = code;
    }
}
