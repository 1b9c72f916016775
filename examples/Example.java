/*
 * Runs each utility once on the text "hello cymevo". It prints the text's MD5 and a Base64 round
 * trip, then writes, reads, lists and deletes a file in a fresh temporary folder. It prints
 * today's date, stores the text and date as one document in collection docs of database example on
 * the MongoDB server at the given host and port, and prints a document read back.
 */
import java.io.File;
import java.nio.file.Files;

import org.cymevo.thirdpartyutils.EncodeUtils;
import org.cymevo.thirdpartyutils.datetime.JodaTimeUtils;
import org.cymevo.thirdpartyutils.io.FileUtils;
import org.cymevo.utils.MongoDBUtils;
import org.json.JSONObject;

import com.mongodb.MongoClient;

/**
 * 示例：摘要、Base64、文件读写与列表、当前日期，并向 MongoDB 插入一个 JSON 文档
 * 参数：MongoDB 的地址和端口，默认 127.0.0.1 27017
 */
public class Example {

	public static void main(String[] args) throws Exception {
		String host = args.length > 0 ? args[0] : "127.0.0.1";
		// A non-numeric second argument makes parseInt throw NumberFormatException before anything
		// runs.
		int port = args.length > 1 ? Integer.parseInt(args[1]) : 27017;
		String text = "hello cymevo";
		System.out.println("MD5: " + EncodeUtils.getMD5(text));
		String base64 = EncodeUtils.base64Encode(text);
		System.out.println("Base64: " + base64 + " -> " + EncodeUtils.base64DecodeToString(base64));

		File folder = Files.createTempDirectory("example").toFile();
		File file = new File(folder, "hello.txt");
		FileUtils.write(file, text);
		System.out.println("Read: " + FileUtils.read(file));
		System.out.println("Listed: " + FileUtils.getFiles(folder));
		FileUtils.delete(folder);

		String today = JodaTimeUtils.getCurrentDateString();
		System.out.println("Today: " + today);

		MongoClient client = MongoDBUtils.createMongoClient(host, port);
		MongoDBUtils.insertJsonObject(client, "example", "docs",
				new JSONObject().put("text", text).put("date", today));
		System.out.println("Inserted: " + client.getDB("example").getCollection("docs").findOne());
		MongoDBUtils.closeMongoClient(client);
	}

}
