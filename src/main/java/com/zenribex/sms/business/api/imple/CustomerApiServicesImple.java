/*
 * Declares an empty public class that holds no state or behaviour.
 */
package com.zenribex.sms.business.api.imple;

public class CustomerApiServicesImple {
}
