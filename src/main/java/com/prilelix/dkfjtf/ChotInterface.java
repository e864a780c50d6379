package com.prilelix.dkfjtf;

/**
 * 
 * @ClassName: ChotInterface
 * @Description: 渠道接口
 *
 */
public interface ChotInterface extends ChannelInterface,MchGGinterface {
	
	
	
	
	
	
	
}
