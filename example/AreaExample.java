/*
 * Starts the Spring context from applicationContext.xml, gets the SystemAreaServices bean and
 * prints "id name" for each city it returns. The province id comes from the first argument, or "1"
 * if none is given. Try-with-resources closes the context even when the query throws.
 */
import cog.bengxiao.business.system.services.SystemAreaServices;
import com.zenribex.juliang.model.system.model.SystemCities;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 启动服务层并从 MariaDB 读出一个省的城市（先用 scripts/services.sh 启动数据库并建表）
 */
public class AreaExample {
	public static void main(String[] args) {
		try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml")) {
			for (SystemCities city : context.getBean(SystemAreaServices.class).queryCities(args.length > 0 ? args[0] : "1")) {
				System.out.println(city.getCityid() + " " + city.getCity());
			}
		}
	}
}
