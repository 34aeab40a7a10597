/*
 * Declares the contract of a cache of customer sessions used for sending. Sessions are looked up
 * or created by customer ID, login username or protocol username, and updated or removed by
 * customer ID. Each customer's balancing info can be read, refreshed one at a time, or refreshed
 * in batch from a list of IDs. Lookups and creation declare CustomerLoginException, while the
 * update, removal and balancing calls declare no checked exception.
 */
package cog.support.services.cache;

import cog.bengxiao.sms.business.model.CustomerBalancingInfo;
import cog.bengxiao.sms.business.model.exception.CustomerLoginException;
import cog.support.services.cache.model.CustomerSessionForSendServices;

import java.util.List;

/**
 * 用于客户参数缓存组件
 *
 */
public interface ICustomerSession {

    /**
     * 根据客户ID获取缓存之中的SESSION对象
     * @param customerId
     * @return
     * @throws CustomerLoginException
     */
    public CustomerSessionForSendServices getSessionByCustomerId(String customerId) throws CustomerLoginException ;

    /**
     * 根据客户登陆名获取缓存之中的SESSION对象
     * @param username
     * @return
     * @throws CustomerLoginException
     */
    public CustomerSessionForSendServices getSessionByUsername(String username) throws CustomerLoginException ;


    /**
     * Same lookup as by login username, but keyed by the protocol username instead.
     */
    public CustomerSessionForSendServices getSessionByProtocolUsername(String username) throws CustomerLoginException ;

    /**
     * 获取一个客户的SESSION
     * @param customerId
     * @return
     * @throws CustomerLoginException
     */
    public CustomerSessionForSendServices createSession(String customerId) throws CustomerLoginException ;


    /**
     * Creates a session found through the login username rather than the customer ID.
     */
    public CustomerSessionForSendServices createSessionByUsername(String username) throws CustomerLoginException ;


    /**
     * Creates a session found through the protocol username.
     */
    public CustomerSessionForSendServices createSessionByProtocolUsername(String username) throws CustomerLoginException ;

    /**
     * Refreshes the cached session for a customer ID; unlike creation, it declares no checked
     * exception.
     */
    public void updateSession(String customerId);

    /**
     * 移除用户SESSION缓存
     * @param customerId
     */
    public void removeSession(String customerId) ;


    /**
     * 根据客户ID获取缓存之中的balancingInfo对象
     * @param customerId
     * @return
     */
    public CustomerBalancingInfo getSessionBalancingInfoByCustomerId(String customerId) ;


    /**
     * 更新Session中的SessionBalancingInfo信息
     */
    public CustomerBalancingInfo updatetSessionBalancingInfoByCustomerId(String customerId) ;


    /**
     * 更新SessionBalancingInfo信息
     */
    public void batchUpdateSessionBalancingInfoByCustomerId(List<String> useCustomerIdList);
}
