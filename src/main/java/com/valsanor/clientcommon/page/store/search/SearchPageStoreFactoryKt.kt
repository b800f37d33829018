package com.valsanor.clientcommon.page.store.search
