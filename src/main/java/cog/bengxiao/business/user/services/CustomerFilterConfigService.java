/*
 * Registers a Spring service bean that has no fields or methods.
 */
package cog.bengxiao.business.user.services;

import org.springframework.stereotype.Service;

@Service
public class CustomerFilterConfigService {
}
