/*
 * Spring service that returns every row of the SMS countries table through its mapper, with no
 * filter.
 */
package cog.bengxiao.business.sms.services;

import com.zenribex.juliang.model.sms.model.SmsCountries;
import com.zenribex.juliang.model.sms.model.example.SmsCountriesExample;
import com.zenribex.juliang.services.sms.mapper.SmsCountriesMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmsCountriesService {

    @Autowired
    private SmsCountriesMapper smsCountriesMapper;

    public List<SmsCountries> querySmsCountriesList() {
        // An empty example adds no criteria, so every country row is returned.
        return smsCountriesMapper.selectByExample(new SmsCountriesExample());
    }
}
