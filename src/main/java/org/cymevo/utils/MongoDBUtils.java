package org.cymevo.utils;

import com.mongodb.DB;
import com.mongodb.DBCollection;
import com.mongodb.DBObject;
import com.mongodb.MongoClient;
import com.mongodb.MongoClientOptions;
import com.mongodb.ServerAddress;
import com.mongodb.util.JSON;

import java.net.UnknownHostException;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * MongoDB工具类
 */
public final class MongoDBUtils {
	
	private MongoDBUtils() {}
	
	/**
	 * <p>描述：创建一个Mongo连接</p>
	 * 
	 * @param host 地址
	 * @param port 端口
	 * @return MongoClient
	 * @throws UnknownHostException host不存在
	 */
	public static MongoClient createMongoClient(String host, int port) throws UnknownHostException {
		// The socket timeout is 15 s. maxWaitTime limits waiting for a pooled connection to 600 s.
		MongoClientOptions option = MongoClientOptions.builder().socketTimeout(15000)
				.maxWaitTime(600000).build();
		return new MongoClient(new ServerAddress(host, port), option);
	}
	
	/**
	 * <p>描述：创建集群连接</p>
	 * 
	 * @param hosts 地址和端口数组,使用":"分割
	 * @return MongoClient
	 * @throws UnknownHostException
	 */
	public static MongoClient createMongoClient(String[] hosts) throws UnknownHostException {
		ArrayList<ServerAddress> ips = new ArrayList<ServerAddress>();
		for(String host : hosts) {
			// Each entry is "host:port". A host without a port gets the driver default port.
			ips.add(new ServerAddress(host));
		}
		MongoClientOptions option = MongoClientOptions.builder().socketTimeout(15000)
				.maxWaitTime(600000).build();
		return new MongoClient(ips, option);
	}
	
	/**
	 * <p>描述：向MongoDB默认方式插入</p>
	 * 
	 * @param mongoClient MongoClient
	 * @param dbName 数据库名字
	 * @param collectionName 表名
	 * @param obj DBObject对象
	 */
	public static void insertDefault(MongoClient mongoClient, String dbName,
			String collectionName, DBObject obj) {
		// 获取数据库
		DB db = mongoClient.getDB(dbName);
		// 获取表
		DBCollection collection = db.getCollection(collectionName);
		// 插入数据
		collection.insert(obj);
	}
	
	/**
	 * <p>描述：向MongoDB插入JSONObject对象</p>
	 * 
	 * @param mongoClient MongoClient
	 * @param dbName 数据库名字
	 * @param collectionName 表名
	 * @param json JSONObject对象
	 */
	public static void insertJsonObject(MongoClient mongoClient, String dbName,
			String collectionName, JSONObject json) {
		// 获取数据库
		DB db = mongoClient.getDB(dbName);
		// 获取表
		DBCollection collection = db.getCollection(collectionName);
		// 插入数据
		collection.insert((DBObject) JSON.parse(json.toString()));
	}

	/**
	 * <p>描述：关闭连接</p>
	 * 
	 * @param client MongoClient连接
	 */
	public static void closeMongoClient(MongoClient client) {
		client.close();
	}

	/**
	 * <p>描述：获取本家服务器集群的连接</p>
	 * 
	 * @return MongoClient连接
	 * @throws UnknownHostException host不存在
	 */
	public static MongoClient cnicCreateMongoClient() throws UnknownHostException {
		// This connects to the fixed seed list below, unless the system property cnic.mongo.hosts
		// (comma-separated "host:port") is set. CNIC_IPS is initialised at class load before any
		// static call.
		String hosts = System.getProperty("cnic.mongo.hosts");
		return MongoDBUtils.createMongoClient(hosts == null ? CNIC_IPS : hosts.split(","));
	}
	
	// 集群IP地址
	private static final String[] CNIC_IPS = new String[] {"192.168.40.80:29025", 
		"192.168.40.81:29025", "192.168.40.82:29025", "192.168.40.83:29025",
		"192.168.40.84:29025"};
}
