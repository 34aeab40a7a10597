/*
 * Service contract with one no-argument method that lists SmsInternationalPrice records.
 */
package cog.bengxiao.business.sms.api;

import com.zenribex.juliang.model.sms.model.SmsInternationalPrice;

import java.util.List;

public interface SmsInternationalPriceServiceApi {

	List<SmsInternationalPrice> getAll();
}
