/*
 * Holds a fixed list of image URLs and hands out one of them at random, so callers get a different
 * picture without keeping their own list or generator.
 */
package ru.zalvero.util

import kotlin.collections.random

object RandomImage {

    /**
     * Twenty-four absolute URLs, some over http and some over https; `random` draws from exactly
     * this list, so adding or removing an entry changes the pool at once.
     */
    val IMAGES = listOf(

            "http://newnation.sg/wp-content/uploads/random-pic-internet-22.jpg",
            "https://www.newton.ac.uk/files/covers/968361.jpg",
            "https://www.popsci.com/sites/popsci.com/files/styles/1000_1x_/public/images/2018/02/funko.jpg?itok=e2IFBqjQ",
            "http://www.funcage.com/blog/wp-content/uploads/2013/11/Random-Photoshopped-Pictures-006.jpg",
            "https://vignette.wikia.nocookie.net/blogclan-2/images/b/b9/Random-image-15.jpg/revision/latest?cb=20160706220047",
            "https://404store.com/2017/08/15/4949794-random-image.jpg",
            "https://i.pinimg.com/originals/1e/87/8f/1e878f060793b0378846fb2d042b0b83.jpg",
            "https://img.buzzfeed.com/buzzfeed-static/static/campaign_images/webdr06/2013/7/11/12/35-random-corners-of-the-internet-you-should-visi-1-10632-1373560090-0_big.jpg",
            "https://yt3.ggpht.com/a-/AN66SAyk49uNWUtt2mDTTxOdMNy5afiVHK3dFIvPVQ=s900-mo-c-c0xffffffff-rj-k-no",
            "https://404store.com/2017/12/08/Er-weird-O-o-random-23398022-600-678.jpg",
            "https://www.randomlists.com/img/animals/lovebird.jpg",
            "https://d2d11z2jyoa884.cloudfront.net/product_images/papel_lifestyle_2_20181220045518_500.png",
            "https://avatars3.githubusercontent.com/u/5821883?s=400&v=4",
            "http://www.yankodesign.com/images/design_news/2017/11/172864/lego_drone_11-510x340.jpg",
            "https://www.digiseller.ru/preview/232939/p1_2308970_b485c857.jpg",
            "https://piximus.net/media2/41099/really-random-thrift-shop-items-that-just-cant-be-explained-14.jpg",
            "https://d2ge6bmfn5pclv.cloudfront.net/wp-content/uploads/2016/11/rsg-character.png",
            "https://img.buzzfeed.com/buzzfeed-static/static/2018-03/30/13/campaign_images/buzzfeed-prod-web-02/29-cool-and-random-things-you-can-probably-afford-2-3151-1522429262-9_dblbig.jpg",
            "https://piximus.net/media/29183/random-things-through-an-electron-microscope-12.jpg",
            "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcSApiSvgfN9gqUqiYfBx_LIxtMo07m6-Zn7tzecaolAz_rT_gQLKw",
            "https://www.randomharvest.co.za/Portals/0/Colourful-indigenous-flowering-plants-at-Random-Harvest-Nursery.jpg",
            "https://i.pinimg.com/474x/54/07/16/5407169ae9583ec312ec04b7ac913fef.jpg",
            "https://www.wikihow.com/images/thumb/9/98/Deal-With-His-Random-Mood-Swings-Step-14.jpg/aid133736-v4-728px-Deal-With-His-Random-Mood-Swings-Step-14.jpg",
            "http://images6.fanpop.com/image/photos/35800000/random-anime-manga-E2-99-A5-35818791-500-716.jpg"

    )

    /**
     * Uses the standard `Collection.random()` with its default generator, so each entry is equally
     * likely and repeats are possible. That call throws NoSuchElementException when the collection
     * is empty, so the list must keep at least one entry.
     */
    fun random() = IMAGES.random()

}
