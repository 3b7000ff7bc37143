/*
 * Date adapter for the given dateType that returns every date unchanged.
 */
package obfuscated;

import java.util.Date;

public final class IdentityDateAdapter extends DateAdapterBase {
    @Override
    public final Date adapt(Date date) {
        return date;
    }

    public IdentityDateAdapter(Class dateType) {
        super(dateType);
    }
}
