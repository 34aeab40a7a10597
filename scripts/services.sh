#!/usr/bin/env bash
# Installs (if missing) and starts MariaDB and Redis on 127.0.0.1, then creates the database `sms` anew
# and loads src/main/resources/schema.sql into it. Settings: src/main/resources/config.properties.
set -e
cd "$(dirname "$0")/.."
need=""
command -v mariadbd-safe >/dev/null || need="$need mariadb-server mariadb-client"
command -v redis-server >/dev/null || need="$need redis-server"
if [ -n "$need" ]; then
	apt-get update -qq
	DEBIAN_FRONTEND=noninteractive apt-get install -y -qq $need >/dev/null
fi
if ! mariadb-admin ping >/dev/null 2>&1; then
	mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
	(mariadbd-safe --bind-address=127.0.0.1 --port=3306 >/dev/null 2>&1 &)
	for i in $(seq 60); do mariadb-admin ping >/dev/null 2>&1 && break; sleep 1; done
fi
redis-cli -h 127.0.0.1 ping >/dev/null 2>&1 || redis-server --bind 127.0.0.1 --port 6379 --save '' --dir /tmp --daemonize yes >/dev/null
mariadb <<'SQL'
drop database if exists sms;
create database sms default character set utf8mb4;
create user if not exists 'sms'@'127.0.0.1' identified by 'sms';
grant all privileges on sms.* to 'sms'@'127.0.0.1';
SQL
mariadb sms < src/main/resources/schema.sql
echo "MariaDB and Redis are running on 127.0.0.1; database sms loaded."
