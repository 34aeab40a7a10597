/*
 * Expands each line of an input file into every combination of its alternatives and writes one SQL
 * insert per wildcard regex rule. initRulers splits a line on "&" into groups of alternatives,
 * appendString builds the combinations depth-first, and main streams the statements to the output
 * file.
 */
package com.zenribex.sms.business.statistics.services;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 九补准算法全体排列组合
 */
public class JiuBuZhunInit {

	private Pattern mobilePattern = Pattern.compile("1\\d+");
	
	/**
	 * Depth-first cartesian product: "[a|b]&[c]" yields "a%c%" and "b%c%", which become "a(.*)c"
	 * and "b(.*)c".
	 */
	private void appendString(List<String> returnList,String append,List<String[]> itemsList,int index){
		if(index>=itemsList.size()){
			String ruler = append.substring(0, append.length()-1).replace("%", "(.*)");
			// Unless an item itself contains "%", a single-group line yields no statement.
			if(ruler.indexOf("(.*)")>=0){
				returnList.add("insert into sms_content_templet values(uuid(),1,'EMPTY_CONTENT_SIGN'"
						+ ",'','"+ruler+"','','zz',0,3,now(),'ee0fd275-a1ce-11e6-857b-8038bc0b574b',null,0);");
			}
			return;
		}
		for(String s : itemsList.get(index)){
			appendString(returnList,append+s+"%",itemsList,index+1);
		}
	}
	
	
	public List<String> initRulers(String inputString){
		List<String> returnList = new ArrayList<String>();
		List<String[]> itemsList = new ArrayList<String[]>();
		String[] groupsArray = inputString.split("&");
		for(String group : groupsArray){
			String[] itemArray;
			// find() accepts a "1" followed by digits anywhere in the group.
			if(mobilePattern.matcher(group).find()){
				itemArray = new String[]{"1\\d{10}"};
			}else{
				// Drops the group's first and last characters, then splits alternatives on "|".
				itemArray = group.substring(1,group.length()-1).split("\\|");
			}
			itemsList.add(itemArray);
		}
		
		appendString(returnList,"",itemsList,0);
		
		return returnList;
	}
	
	
	public static void main(String[] args) throws IOException{
		JiuBuZhunInit jiuBuZhunInit = new JiuBuZhunInit();
		FileReader reader = new FileReader("E:\\jbz.txt");
		BufferedReader br = new BufferedReader(reader);
		FileWriter writer = new FileWriter("E:\\outjiubuzhun.sql");
		BufferedWriter bw = new BufferedWriter(writer);
		try {
			String line = null;
			while((line = br.readLine()) != null){
				List<String> rulerList = jiuBuZhunInit.initRulers(line);
				for(String ruler : rulerList){
					bw.write(ruler);
					// Statements are separated by a carriage return only.
					bw.write("\r");
				}
			}
		} catch (Exception ex) {
			throw ex;
		}finally{
			br.close();
			reader.close();
			bw.close();
			writer.close();
		}
	}
}
