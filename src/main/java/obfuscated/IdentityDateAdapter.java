/*
 * Date adapter for the given dateType that returns every date unchanged.
 */
package obfuscated;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;

import java.util.Date;

public final class IdentityDateAdapter extends DefaultDateTypeAdapter.DateType<Date> {
    @Override
    public final Date deserialize(Date date) {
        return date;
    }

    public IdentityDateAdapter(Class dateType) {
        super(dateType);
    }
}
