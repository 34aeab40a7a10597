/*
 * Reads system protocol records through the mapper. Each query builds a fresh example object, and
 * any filter criteria are added to it before selectByExample runs. An example with no criteria
 * selects every row, and both unfiltered queries depend on that.
 */
package cog.bengxiao.business.user.services;

import com.zenribex.juliang.model.system.model.SystemProtocol;
import com.zenribex.juliang.model.system.model.criteria.SystemProtocolCriteria;
import com.zenribex.juliang.model.system.model.example.SystemProtocolExample;
import com.zenribex.juliang.services.system.mapper.SystemProtocolMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SystemProtocolService {
    @Autowired
    private SystemProtocolMapper systemProtocolMapper;

    public List<SystemProtocol> queryProtocol(int protocolType, List<Integer> customerSets){
        SystemProtocolExample systemProtocolExample = new SystemProtocolExample();
        // A value of -1 adds no criteria at all, so every protocol is returned and customerSets is
        // ignored as well.
        if (protocolType!=-1){
            SystemProtocolCriteria criteria = systemProtocolExample.createCriteria().andProtocolTypeEqualTo(protocolType);
            // A null or empty set adds no IN clause, so only the type filter applies, e.g. type 2
            // with an empty list returns every type-2 row.
            if (customerSets!=null && customerSets.size()>0){
                criteria.andCustomerSetIn(customerSets);
            }
        }
        return systemProtocolMapper.selectByExample(systemProtocolExample);
    }

    public SystemProtocol querySystemProtocol(String protocolId) {
        return systemProtocolMapper.selectByPrimaryKey(protocolId);

    }

    /**
     * No criteria are added, so this returns every row.
     */
    public List<SystemProtocol> querySystemProtocolByType() {
        SystemProtocolExample systemProtocolExample = new SystemProtocolExample();
        return systemProtocolMapper.selectByExample(systemProtocolExample);
    }

    public List<SystemProtocol> querySystemProtocolByType(Integer type) {
        SystemProtocolExample systemProtocolExample = new SystemProtocolExample();
        // Matches the argument against the protocol value column, not the protocol type column
        // that queryProtocol filters on.
        systemProtocolExample.createCriteria().andProtocolValueEqualTo(type);
        return systemProtocolMapper.selectByExample(systemProtocolExample);
    }
}
