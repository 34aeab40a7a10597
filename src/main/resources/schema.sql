-- customer area
create table customer_info (
	customer_id varchar(64) not null,
	username varchar(64),
	customer_name varchar(255),
	mobile varchar(64),
	enterprise_id varchar(64),
	user_type int,
	customer_state int,
	payment_type int,
	charging_type int,
	settlement_type int,
	balance_count int,
	balance_money decimal(12,4),
	resources_group varchar(64),
	create_time datetime default current_timestamp,
	primary key (customer_id)
);

create table customer_api_config (
	api_config_id varchar(64) not null,
	customer_id varchar(64),
	api_account varchar(64),
	api_protocol_id varchar(64),
	report_push_type int,
	primary key (api_config_id)
);

create table customer_charging_record (
	charging_record_id bigint not null auto_increment,
	customer_id varchar(64),
	charging_date datetime,
	charging_value decimal(12,4),
	primary key (charging_record_id)
);

create table customer_enterprise_info (
	enterprise_id varchar(64) not null,
	enterprise_name varchar(255),
	legal_person varchar(64),
	link_man varchar(64),
	link_mobile varchar(64),
	manager_user varchar(64),
	create_time datetime default current_timestamp,
	primary key (enterprise_id)
);

create table customer_extend_info (
	attribute_id varchar(64) not null,
	customer_id varchar(64),
	attribute_group int,
	attribute varchar(64),
	attribute_value varchar(255),
	attribute_status int,
	primary key (attribute_id)
);

create table customer_filter (
	customer_filter_key varchar(64) not null,
	filter_name varchar(64),
	primary key (customer_filter_key)
);

create table customer_filter_config (
	customer_filter_config_id varchar(64) not null,
	customer_id varchar(64),
	customer_filter_key varchar(64),
	primary key (customer_filter_config_id)
);

create table customer_mail_list (
	mail_list_id varchar(64) not null,
	group_id varchar(64),
	name varchar(64),
	mobile varchar(64),
	primary key (mail_list_id)
);

create table customer_mail_list_group (
	group_id varchar(64) not null,
	parent_group varchar(64),
	owner_id varchar(64),
	sharing_status int,
	primary key (group_id)
);

create table customer_message (
	message_id varchar(64) not null,
	customer_id varchar(64),
	message_content text,
	message_status int,
	message_time datetime,
	primary key (message_id)
);

create table customer_mms_config (
	config_customer varchar(64) not null,
	primary key (config_customer)
);

create table customer_voice_config (
	config_customer varchar(64) not null,
	primary key (config_customer)
);

create table customer_mobile (
	customer_id varchar(64) not null,
	mobile varchar(64) not null,
	validate_items varchar(255),
	mobile_status int,
	primary key (customer_id, mobile)
);

create table customer_recharge (
	recharge_id varchar(64) not null,
	recharge_customer_id varchar(64),
	recharge_type int,
	recharge_unit int,
	recharge_value decimal(12,4),
	information varchar(255),
	info_mark int,
	action_user_id varchar(64),
	action_time datetime,
	primary key (recharge_id)
);

create table customer_sms_config (
	sms_config_id varchar(64) not null,
	config_customer varchar(64),
	extnum varchar(64),
	primary key (sms_config_id)
);

create table customer_srcnum_map (
	srcnum varchar(64) not null,
	srcnum_customer varchar(64),
	srcnum_status int,
	srcnum_allot_time datetime,
	primary key (srcnum)
);

create table juisdiction_gruop (
	group_id varchar(64) not null,
	primary key (group_id)
);

-- smschannel: 通道、平衡池、通道关键词、安全策略、通道签名
create table sms_channel_info (
	channel_id int not null auto_increment,
	name varchar(64),
	channel_provider varchar(64),
	connection_status int,
	channel_price decimal(12,4),
	channel_group varchar(64),
	channel_section varchar(64),
	channel_switch int,
	primary key (channel_id)
);
create table sms_channel_balancing (
	channel_balancing_id varchar(64) not null,
	balancing_name varchar(64),
	balancing_status int,
	proportion_length int,
	primary key (channel_balancing_id)
);
create table sms_channel_balancing_config (
	balancing_config_id int not null auto_increment,
	balancing_id varchar(64),
	channel_id int,
	primary key (balancing_config_id)
);
create table sms_channel_filter (
	channel_filter_key varchar(64) not null,
	primary key (channel_filter_key)
);
create table sms_channel_filter_config (
	channel_filter_config_id varchar(64) not null,
	channel_id int,
	channel_filter_key varchar(64),
	primary key (channel_filter_config_id)
);
create table sms_channel_strategy (
	strategy_id varchar(64) not null,
	strategy_name varchar(64),
	create_time datetime,
	primary key (strategy_id)
);
create table sms_channel_strategy_config (
	strategy_config_id varchar(64) not null,
	strategy_id varchar(64),
	strategy_value varchar(255),
	primary key (strategy_config_id)
);
create table sms_channel_sign (
	channel_sgin_id varchar(64) not null,
	sgin varchar(64),
	sqnumber varchar(64),
	sign_batch_id varchar(64),
	create_time datetime,
	primary key (channel_sgin_id)
);
create table sms_channel_sign_batch (
	sms_channel_sign_batch_id varchar(64) not null,
	sign_batch_name varchar(64),
	sign_update_time datetime,
	sgin_import_time datetime,
	primary key (sms_channel_sign_batch_id)
);
create table sms_channel_sign_bind (
	channel_id int not null,
	sign_batch_id varchar(64) not null,
	bind_status int,
	primary key (channel_id, sign_batch_id)
);

-- smsconfig: 短信模板、标签、黑白名单、屏蔽词、号段、状态说明、过滤政策、国家、国际价格、套餐

-- 短信内容模板（列顺序同 JiuBuZhunInit 的插入语句）
create table sms_content_templet (
	`templet_id` varchar(64) not null,
	`templet_scope` int,
	`templet_sign` varchar(64),
	`templet_name` varchar(255),
	`templet_content` text,
	`templet_remark` varchar(255),
	`templet_tag` varchar(64),
	`templet_type` int,
	`templet_status` int,
	`create_time` datetime,
	`customer_id` varchar(64),
	`update_time` datetime,
	`match_count` int,
	primary key (`templet_id`)
);

-- 短信内容模板标签
create table sms_content_templet_tag (
	`templet_tag` varchar(64) not null,
	`templet_tag_name` varchar(64),
	primary key (`templet_tag`)
);

-- 短信内容模板变量
create table sms_content_templet_properties (
	`property_tag` varchar(64) not null,
	`property_name` varchar(64),
	primary key (`property_tag`)
);

-- 国家及电话区号
create table sms_countries (
	`telephone_code` varchar(64) not null,
	`country_name` varchar(64),
	primary key (`telephone_code`)
);

-- 短信过滤政策
create table sms_filter_policy (
	`filter_id` varchar(64) not null,
	`filter_name` varchar(64),
	`filter_class` varchar(255),
	`filter_desc` varchar(255),
	`filter_status` int,
	`create_time` datetime,
	primary key (`filter_id`)
);

-- 国际短信价格
create table sms_international_price (
	`price_id` varchar(64) not null,
	`telephone_code` varchar(64),
	`sms_price` decimal(12,4),
	primary key (`price_id`)
);

-- 号码黑白名单
create table sms_mobile_intercept (
	`intercept_id` int not null auto_increment,
	`customer_id` varchar(64),
	`intercept_mobile` varchar(64),
	`intercept_tag` varchar(64),
	`intercept_type` int,
	`insert_type` int,
	`insert_desc` varchar(255),
	`intercept_count` int default 0,
	`create_time` datetime default current_timestamp,
	primary key (`intercept_id`)
);

-- 黑白名单标签
create table sms_mobile_intercept_tag (
	`mobile_intercept_tag` varchar(64) not null,
	`intercept_tag_name` varchar(64),
	primary key (`mobile_intercept_tag`)
);

-- 屏蔽词
create table sms_screening_words (
	`words_id` varchar(64) not null,
	`words_value` varchar(255),
	`words_status` int,
	`action_user` varchar(64),
	`remark` varchar(255),
	`create_time` datetime,
	primary key (`words_id`)
);

-- 号段配置
create table sms_section_config (
	`section_id` varchar(64) not null,
	`section_name` varchar(64),
	`section_mobile` varchar(64),
	primary key (`section_id`)
);

-- 状态报告说明
create table sms_status_desc (
	`sms_status_id` varchar(64) not null,
	`sms_status_value` varchar(64),
	`sms_status_group` varchar(64),
	`sms_status_desc` varchar(255),
	`sms_status_type` int,
	primary key (`sms_status_id`)
);

-- 套餐和包时（SmsSetMealMapper 以 Map 行返回）
create table sms_set_meal (
	`set_meal_id` varchar(64) not null,
	`set_meal_name` varchar(64),
	`set_meal_type` int,
	`sms_count` int,
	`set_meal_price` decimal(12,4),
	`valid_days` int,
	primary key (`set_meal_id`)
);

-- 内容模板的标签（SmsListDateService 的条件 fun_templet_tag (templet_id) in (...)）
create function fun_templet_tag(p_templet_id varchar(64)) returns varchar(64) reads sql data return (select templet_tag from sms_content_templet where templet_id = p_templet_id limit 1);

-- smsdata: 短信任务（按月分表）、过滤任务、号码明细（按月分表）、待发送（按月分表）、上行短信、审核配置

-- 短信任务，sms_head_info_1..12 按月
create table sms_head_info_1 (
	`sms_head_id` varchar(64) not null,
	`create_day` int not null,
	`customer_id` varchar(64),
	`sms_sign` varchar(64),
	`sms_content` text,
	`sms_head_status` int,
	`create_time` datetime,
	primary key (`sms_head_id`, `create_day`)
);
create table sms_head_info_2 like sms_head_info_1;
create table sms_head_info_3 like sms_head_info_1;
create table sms_head_info_4 like sms_head_info_1;
create table sms_head_info_5 like sms_head_info_1;
create table sms_head_info_6 like sms_head_info_1;
create table sms_head_info_7 like sms_head_info_1;
create table sms_head_info_8 like sms_head_info_1;
create table sms_head_info_9 like sms_head_info_1;
create table sms_head_info_10 like sms_head_info_1;
create table sms_head_info_11 like sms_head_info_1;
create table sms_head_info_12 like sms_head_info_1;

-- 被拦截的短信任务，sms_head_info_intercept_1..12 按月
create table sms_head_info_intercept_1 like sms_head_info_1;
create table sms_head_info_intercept_2 like sms_head_info_intercept_1;
create table sms_head_info_intercept_3 like sms_head_info_intercept_1;
create table sms_head_info_intercept_4 like sms_head_info_intercept_1;
create table sms_head_info_intercept_5 like sms_head_info_intercept_1;
create table sms_head_info_intercept_6 like sms_head_info_intercept_1;
create table sms_head_info_intercept_7 like sms_head_info_intercept_1;
create table sms_head_info_intercept_8 like sms_head_info_intercept_1;
create table sms_head_info_intercept_9 like sms_head_info_intercept_1;
create table sms_head_info_intercept_10 like sms_head_info_intercept_1;
create table sms_head_info_intercept_11 like sms_head_info_intercept_1;
create table sms_head_info_intercept_12 like sms_head_info_intercept_1;

-- 待审核的短信任务（不分表）；examine_batch 为审核领取的批次
create table sms_head_info_filter (
	`sms_head_id` varchar(64) not null,
	`customer_id` varchar(64),
	`templet_id` varchar(64),
	`channel_balancing` varchar(64),
	`sms_sign` varchar(64),
	`sms_content` text,
	`sms_head_filter_mark` int,
	`action_user` varchar(64),
	`examine_batch` varchar(64),
	`create_time` datetime,
	primary key (`sms_head_id`)
);

-- 号码明细，sms_mobile_detail_1..12 按月；report_status 0 成功，100 运营商处理错误，200 提交错误；submit_response 0 提交成功
create table sms_mobile_detail_1 (
	`sms_mobile_id` varchar(64) not null,
	`sms_head_id` varchar(64),
	`customer_id` varchar(64),
	`mobile` varchar(64),
	`channel_id` int,
	`section_id` varchar(64),
	`send_direction` int,
	`mobile_status` int,
	`submit_response` int,
	`report_status` int,
	`charging_number` int,
	`create_day` int,
	`create_time` datetime,
	primary key (`sms_mobile_id`)
);
create table sms_mobile_detail_2 like sms_mobile_detail_1;
create table sms_mobile_detail_3 like sms_mobile_detail_1;
create table sms_mobile_detail_4 like sms_mobile_detail_1;
create table sms_mobile_detail_5 like sms_mobile_detail_1;
create table sms_mobile_detail_6 like sms_mobile_detail_1;
create table sms_mobile_detail_7 like sms_mobile_detail_1;
create table sms_mobile_detail_8 like sms_mobile_detail_1;
create table sms_mobile_detail_9 like sms_mobile_detail_1;
create table sms_mobile_detail_10 like sms_mobile_detail_1;
create table sms_mobile_detail_11 like sms_mobile_detail_1;
create table sms_mobile_detail_12 like sms_mobile_detail_1;

-- 等待发送的短信，sms_head_wait_send_1..12 按月
create table sms_head_wait_send_1 (
	`sms_head_id` varchar(64) not null,
	`customer_id` varchar(64),
	`sms_sign` varchar(64),
	`sms_content` text,
	`create_time` datetime,
	primary key (`sms_head_id`)
);
create table sms_head_wait_send_2 like sms_head_wait_send_1;
create table sms_head_wait_send_3 like sms_head_wait_send_1;
create table sms_head_wait_send_4 like sms_head_wait_send_1;
create table sms_head_wait_send_5 like sms_head_wait_send_1;
create table sms_head_wait_send_6 like sms_head_wait_send_1;
create table sms_head_wait_send_7 like sms_head_wait_send_1;
create table sms_head_wait_send_8 like sms_head_wait_send_1;
create table sms_head_wait_send_9 like sms_head_wait_send_1;
create table sms_head_wait_send_10 like sms_head_wait_send_1;
create table sms_head_wait_send_11 like sms_head_wait_send_1;
create table sms_head_wait_send_12 like sms_head_wait_send_1;

-- 上行（回复）短信
create table sms_receive (
	`receive_msg_id` varchar(64) not null,
	`create_month` int not null,
	`receive_customer` varchar(64),
	`receive_channel` int,
	`receive_mobile` varchar(64),
	`send_mobile` varchar(64),
	`msg_content` text,
	`receive_date` datetime,
	`receive_hanlder_mark` int,
	primary key (`receive_msg_id`, `create_month`)
);

-- 审核流程，examine_channel_auditor 为逗号分隔的审核人员
create table sms_examine_channel_config (
	`examine_channel_id` varchar(64) not null,
	`examine_channel_name` varchar(64),
	`examine_channel_auditor` text,
	primary key (`examine_channel_id`)
);

-- 通用审核页面的参数
create table sms_examine_page_config (
	`examine_page_id` varchar(64) not null,
	`examine_page_name` varchar(64),
	`customer_parameters` text,
	`channel_parameters` text,
	`tag_parameters` text,
	`create_time` datetime,
	primary key (`examine_page_id`)
);

-- 审核人员
create table sms_examine_personal_config (
	`examine_personal_id` varchar(64) not null,
	`examine_personal_auditor` varchar(64),
	`create_time` datetime,
	primary key (`examine_personal_id`)
);

-- system / statistics area
create table system_announcement (
	announcement_id varchar(64) not null,
	create_time datetime,
	primary key (announcement_id)
);

create table system_cities (
	cityid varchar(64) not null,
	city varchar(64),
	provinceid varchar(64),
	primary key (cityid)
);

create table system_provinces (
	provinceid varchar(64) not null,
	province varchar(64),
	primary key (provinceid)
);

create table system_mark (
	mark_id int not null auto_increment,
	mark_key varchar(64),
	mark_value varchar(64),
	mark_services_value varchar(255),
	mark_type int,
	primary key (mark_id)
);

create table system_properties (
	properties_group int not null,
	properties_name varchar(64) not null,
	properties_value varchar(255),
	primary key (properties_group, properties_name)
);

create table system_protocol (
	protocol_id varchar(64) not null,
	protocol_type int,
	protocol_value int,
	customer_set int,
	primary key (protocol_id)
);

-- report_status: named by the raw order-by in SystemReportServices.queryReportTitle
create table system_report (
	report_id varchar(64) not null,
	customer_id varchar(64),
	report_title varchar(255),
	report_type int,
	system_report_status int,
	create_time datetime,
	report_status int,
	primary key (report_id)
);

create table system_request_log (
	request_log_id varchar(64) not null,
	request_name varchar(255),
	request_method int,
	customer_id varchar(64),
	action_time datetime,
	primary key (request_log_id)
);

create table statistics_grail (
	grail_id varchar(64) not null,
	customer_id varchar(64),
	create_time datetime,
	primary key (grail_id)
);

create table statistics_grail_items (
	grail_items_id varchar(64) not null,
	grail_id varchar(64),
	monitor_item_id varchar(64),
	primary key (grail_items_id)
);

create table statistics_history_record (
	statistics_history_id varchar(64) not null,
	customer_id varchar(64),
	statistics_history_name varchar(255),
	statistics_condition text,
	statistics_type int,
	statistics_dimension varchar(255),
	statistics_item varchar(255),
	cost_time int,
	create_time datetime,
	primary key (statistics_history_id)
);

