// Stand-in for Matisse's PicassoEngine (com.zhihu.matisse.engine.impl): the system picker draws its own thumbnails, so nothing is loaded here.
package com.zhihu.matisse.engine.impl;

public class PicassoEngine {
}
