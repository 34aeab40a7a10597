package cog.bengxiao.business.user.api;

/**
 * CustomerEnterpriseService 没有标记 @Override 的方法，接口为空
 */
public interface CustomerEnterpriseServiceApi {
}
